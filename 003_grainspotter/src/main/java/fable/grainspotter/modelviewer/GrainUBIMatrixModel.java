/*
 * Leaf grain model holding the three rows of a UBI matrix as text; toString joins them with two
 * spaces, e.g. "2 0 0  0 2 0  0 0 2".
 */
package fable.grainspotter.modelviewer;

public class GrainUBIMatrixModel extends GrainModel
{
		
	protected String UBI111213;
	protected String UBI212223;
	protected String UBI313233;
	private String SEP = "  ";

	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGrainUBIMatrix(this,passAlongArgument);
	}
	
	public GrainUBIMatrixModel(String UBI1,String UBI2,String UBI3) 
	{
		super();
		
		UBI111213=UBI1;
		UBI212223=UBI2;
		UBI313233=UBI3;
	}
	
	@Override
	public String toString() {
		return UBI111213 + SEP +UBI212223+ SEP + UBI313233;
	}
}

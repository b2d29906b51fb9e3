/*
 * Leaf grain model holding a Rodrigues orientation as one text, returned unchanged by toString;
 * visitors reach it through visitGrainRorientation.
 */
package fable.grainspotter.modelviewer;

public class GrainOrientationRModel extends GrainModel
{
		
	protected String rodrigues;

	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGrainRorientation(this,passAlongArgument);
	}
	
	public GrainOrientationRModel(String rodrigues) 
	{
		super();
		this.rodrigues=rodrigues;
	}
	
	@Override
	public String toString() {
		return rodrigues;
	}
}

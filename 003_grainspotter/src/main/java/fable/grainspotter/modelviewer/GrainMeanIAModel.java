/*
 * Leaf grain model holding the mean IA text as given; toString returns it unchanged and visitors
 * reach it through visitGrainMeanIA.
 */
package fable.grainspotter.modelviewer;

public class GrainMeanIAModel extends GrainModel
{
		
	protected String meanIA;

	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGrainMeanIA(this,passAlongArgument);
	}
	
	public GrainMeanIAModel(String meanIA) 
	{
		super();
		this.meanIA=meanIA;
	}
	
	@Override
	public String toString() {
		return meanIA;
	}
}

/*
 * Leaf grain model holding Euler angles as one text, returned unchanged by toString; visitors
 * reach it through visitGrainPhiOrientation.
 */
package fable.grainspotter.modelviewer;

public class GrainOrientationEulerAngleModel extends GrainModel
{
		
	protected String euler;

	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGrainPhiOrientation(this,passAlongArgument);
	}
	
	public GrainOrientationEulerAngleModel(String euler) 
	{
		super();
		this.euler=euler;
	}
	
	@Override
	public String toString() {
		return euler;
	}
}

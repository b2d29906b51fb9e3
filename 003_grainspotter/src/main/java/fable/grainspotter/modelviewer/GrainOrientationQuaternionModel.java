/*
 * Leaf grain model holding a quaternion orientation as one text, returned unchanged by toString;
 * visitors reach it through visitGrainQorienation.
 */
package fable.grainspotter.modelviewer;

public class GrainOrientationQuaternionModel extends GrainModel
{
		
	protected String quaternion;

	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGrainQorienation(this,passAlongArgument);
	}
	
	public GrainOrientationQuaternionModel(String quaternion) 
	{
		super();
		this.quaternion=quaternion;
	}
	
	@Override
	public String toString() {
		return quaternion;
	}
}

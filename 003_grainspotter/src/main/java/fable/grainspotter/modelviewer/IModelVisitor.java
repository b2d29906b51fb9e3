/*
 * Double-dispatch contract for the grain model. A model's accept calls the one method for its own
 * type with itself, passing passAlongArgument through unchanged. The Adder classes use that
 * argument as the container that should receive the visited node.
 */
package fable.grainspotter.modelviewer;

public interface IModelVisitor 
{
	public void visitSyntax(GrainSyntaxModel grain,Object passAlongArgument);
	public void visitGrainInfo(GrainInfoModel infos, Object passAlongArgument);
	public void visitGrainUMatrix(GrainUMatrixModel matrix,Object passAlongArgument);
	public void visitGVector(GrainGvectorModel grainGvectorModel, Object passAlongArgument);
	public void visitGrainUBIMatrix(GrainUBIMatrixModel matrix,Object passAlongArgument);
	public void visitGrainMeanIA(GrainMeanIAModel mean,Object passAlongArgument);
	public void visitGrainRorientation(GrainOrientationRModel orientation,Object passAlongArgument);
	public void visitGrainQorienation(GrainOrientationQuaternionModel orienation, Object passAlongArgument);
	public void visitGrainPhiOrientation(GrainOrientationEulerAngleModel euler, Object passAlongArgument);


}

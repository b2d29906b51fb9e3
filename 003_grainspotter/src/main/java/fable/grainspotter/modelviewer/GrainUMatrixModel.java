/*
 * Holds a U matrix as three row strings and can gather further U matrices in its own list. add
 * sends the candidate through a private Adder that acts only on GrainUMatrixModel. Every other
 * visit method is empty, so other model types are ignored. toString joins the rows with two spaces
 * to show the matrix on one line.
 */
package fable.grainspotter.modelviewer;

import java.util.ArrayList;
import java.util.List;

public class GrainUMatrixModel extends GrainModel
{
		
	protected String U111213;
	protected String U212223;
	protected String U313233;
	private String SEP = "  ";
	
	protected List<GrainUMatrixModel> Umatrix;
	
	private static IModelVisitor adder = new Adder();

	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGrainUMatrix(this,passAlongArgument);
	}
	
	/**
	 * Each argument is one whole row as text. Nothing is parsed or checked, so a null row prints
	 * as "null" in toString.
	 */
	public GrainUMatrixModel(String U1,String U2,String U3) 
	{
		super();
		
		U111213=U1;
		U212223=U2;
		U313233=U3;
		this.Umatrix = new ArrayList<GrainUMatrixModel>();
	}
	
		@Override
	public String toString() {
		return U111213 + SEP +U212223+ SEP + U313233;
	}
	
	private void addUMatrix (GrainUMatrixModel matrix)
	{
		Umatrix.add(matrix);
		// parent is typed GrainSyntaxModel, so a nested matrix cannot point at this matrix. It
		// takes this matrix's grain instead, or null if this matrix has not yet been added to a
		// grain.
		matrix.parent = this.getParent();
	}
	
	public List<GrainUMatrixModel> getUMatrix() 
	{return Umatrix;}

	public void add (GrainModel toAdd) 
	{toAdd.accept(adder,this);}
	
	private static class Adder implements IModelVisitor
	{

		public void visitSyntax(GrainSyntaxModel grain,Object passAlongArgument) 
		{
			
		}

		public void visitGrainInfo(GrainInfoModel infos, Object passAlongArgument) 
		{
			
		}

		public void visitGrainUMatrix(GrainUMatrixModel matrix,
				Object passAlongArgument) 
		{
			((GrainUMatrixModel) passAlongArgument).addUMatrix(matrix);
		}

		public void visitGVector(GrainGvectorModel grainGvectorModel,
				Object passAlongArgument) {
			
		}

		public void visitGrainUBIMatrix(GrainUBIMatrixModel matrix,
				Object passAlongArgument) {
			
		}

		public void visitGrainMeanIA(GrainMeanIAModel mean,
				Object passAlongArgument) {
			
		}

		public void visitGrainRorientation(GrainOrientationRModel orientation,
				Object passAlongArgument) {
			
		}

		public void visitGrainQorienation(
				GrainOrientationQuaternionModel orienation,
				Object passAlongArgument) {
			
		}

		public void visitGrainPhiOrientation(
				GrainOrientationEulerAngleModel euler, Object passAlongArgument) {
			
		}
	}
	
	
	
}

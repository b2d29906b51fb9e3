/*
 * Models a grain that can hold sub-grains, with separate lists for info entries, mean IA values, U
 * and UBI matrices, three orientation forms and g-vectors, plus running counts of measured and
 * expected g-vectors. Callers pass any GrainModel to add, and the node's accept calls the matching
 * method of the shared Adder. The Adder casts passAlongArgument back to this grain and calls the
 * private add method for that list. Each such method appends the child and makes this grain its
 * parent, so the type choice happens through the visitor rather than instanceof tests.
 */
package fable.grainspotter.modelviewer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GrainSyntaxModel extends GrainModel
{

	/**
	 * Every list is a CopyOnWriteArrayList, so a reader iterating one sees a snapshot, and an add
	 * during the loop does not throw ConcurrentModificationException. The getters hand out these
	 * live lists, not copies.
	 */
	protected List<GrainSyntaxModel> grains;
	protected List<GrainInfoModel> info;
	protected List<GrainMeanIAModel> meanIA;
	
	protected List<GrainUMatrixModel> Umatrix;
	protected List<GrainUBIMatrixModel> UBImatrix;

	protected List<GrainOrientationRModel> orientationRodrigues;
	protected List<GrainOrientationQuaternionModel> orientationQuaternion;
	protected List<GrainOrientationEulerAngleModel> orientationEuler;
	
	protected List<GrainGvectorModel> gvectors;

	
	/**
	 * Kept apart from gvectors.size(). Both start at 0 and change only through their setters and
	 * the add...(String) methods.
	 */
	private int gvecsMeasured = 0;
	private int gvecsExpected = 0;
	

	/**
	 * Shared by every grain and holds no state, because the target grain arrives as
	 * passAlongArgument.
	 */
	private static IModelVisitor adder = new Adder();

	/**
	 * Each visit method casts passAlongArgument to GrainSyntaxModel. It only works with a grain as
	 * that argument, as add supplies; anything else throws ClassCastException.
	 */
	private static class Adder implements IModelVisitor
	{

		public void visitSyntax(GrainSyntaxModel grain,Object passAlongArgument) 
		{
			((GrainSyntaxModel) passAlongArgument).addGrain(grain);
		}

		public void visitGrainInfo(GrainInfoModel infos, Object passAlongArgument) 
		{
			((GrainSyntaxModel) passAlongArgument).addInfo(infos);
		}

		public void visitGrainUMatrix(GrainUMatrixModel matrix,
				Object passAlongArgument) 
		{
			((GrainSyntaxModel) passAlongArgument).addUMatrix(matrix);
		}

		public void visitGVector(GrainGvectorModel grainGvectorModel,
				Object passAlongArgument)
		{
			((GrainSyntaxModel) passAlongArgument).addGvector(grainGvectorModel);
		}

		public void visitGrainUBIMatrix(GrainUBIMatrixModel matrix,
				Object passAlongArgument)
		{
			((GrainSyntaxModel) passAlongArgument).addUBIMatrix(matrix);
		}

		public void visitGrainMeanIA(GrainMeanIAModel mean,
				Object passAlongArgument) 
		{
			((GrainSyntaxModel) passAlongArgument).addMeanIA(mean);
		}

		public void visitGrainRorientation(GrainOrientationRModel orientation,
				Object passAlongArgument) 
		{
			((GrainSyntaxModel) passAlongArgument).addOrientationR(orientation);
		}

		public void visitGrainQorienation(
				GrainOrientationQuaternionModel orienation,
				Object passAlongArgument)
		{
			((GrainSyntaxModel) passAlongArgument).addOrientationQ(orienation);
		}

		public void visitGrainPhiOrientation(
				GrainOrientationEulerAngleModel euler, Object passAlongArgument) 
		{
			((GrainSyntaxModel) passAlongArgument).addOrientationEuler(euler);
		}

	}

	/**
	 * this() must run first so the lists exist. The name is then derived from the id: id "7" gives
	 * "Grain #7".
	 */
	public GrainSyntaxModel(String id)
	{
		this();
		this.id = id;
		setName();
	}
	
	public void setName()
	{
		setName("Grain #"+id);
	}
	
	/**
	 * Leaves id and name null, so toString returns null until a name is set, and setName() would
	 * give "Grain #null".
	 */
	public GrainSyntaxModel()		
	{
		super();
		this.grains = new CopyOnWriteArrayList<GrainSyntaxModel>();
		this.info = new CopyOnWriteArrayList<GrainInfoModel>();
		this.meanIA = new CopyOnWriteArrayList<GrainMeanIAModel>();

		this.Umatrix = new CopyOnWriteArrayList<GrainUMatrixModel>();
		this.UBImatrix = new CopyOnWriteArrayList<GrainUBIMatrixModel>();

		this.orientationRodrigues = new CopyOnWriteArrayList<GrainOrientationRModel>();
		this.orientationQuaternion = new CopyOnWriteArrayList<GrainOrientationQuaternionModel>();
		this.orientationEuler = new CopyOnWriteArrayList<GrainOrientationEulerAngleModel>();
		
		gvectors = new CopyOnWriteArrayList<GrainGvectorModel>();
	}

	private void addInfo (GrainInfoModel infoToAdd)
	{
		info.add(infoToAdd);
		infoToAdd.parent = this;
	}
	
	private void addMeanIA (GrainMeanIAModel meanIAToAdd)
	{
		meanIA.add(meanIAToAdd);
		meanIAToAdd.parent = this;
	}
	
	private void addUMatrix (GrainUMatrixModel matrix)
	{
		Umatrix.add(matrix);
		matrix.parent = this;
	}
	
	private void addUBIMatrix (GrainUBIMatrixModel matrix)
	{
		UBImatrix.add(matrix);
		matrix.parent = this;
	}
	
	private void addOrientationR (GrainOrientationRModel orientation)
	{
		orientationRodrigues.add(orientation);
		orientation.parent = this;
	}
	
	private void addOrientationQ (GrainOrientationQuaternionModel orientation)
	{
		orientationQuaternion.add(orientation);
		orientation.parent = this;
	}
	
	private void addOrientationEuler (GrainOrientationEulerAngleModel euler)
	{
		orientationEuler.add(euler);
		euler.parent = this;
	}
	
	private void addGvector (GrainGvectorModel gvector)
	{
		gvectors.add(gvector);
		gvector.parent = this;
	}

	/**
	 * Sub-grains are linked the same way, so getParent walks from a nested grain up to the grain
	 * that contains it.
	 */
	private void addGrain (GrainSyntaxModel grain)
	{
		grains.add(grain);
		grain.parent = this;
	}
	
	public List<GrainInfoModel> getInfo() 
	{return info;}

	public List<GrainMeanIAModel> getMeanIA() 
	{return meanIA;}
	
	public List<GrainUMatrixModel> getUMatrix() 
	{return Umatrix;}
	
	public List<GrainUBIMatrixModel> getUBIMatrix() 
	{return UBImatrix;}
	
	public List<GrainOrientationRModel> getOrientationRodrigues() 
	{return orientationRodrigues;}
	
	public List<GrainOrientationQuaternionModel> getOrientationQuaternion() 
	{return orientationQuaternion;}
	
	public List<GrainOrientationEulerAngleModel> getOrientationEuList() 
	{return orientationEuler;}
	
	public List<GrainSyntaxModel> getGrains()
	{return grains;}

	public List<GrainGvectorModel> getGVectors() 
	{	return gvectors;}
	

	public void add (GrainModel toAdd) 
	{toAdd.accept(adder,this);}
	
	/**
	 * Takes the same path as add(GrainModel). This overload only changes which method the compiler
	 * picks when the argument is declared as a g-vector.
	 */
	public void add (GrainGvectorModel toAdd) 
	{toAdd.accept(adder,this);}
	
	@Override
	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitSyntax(this,passAlongArgument);
	}

	@Override
	public String toString() {
		return getName();
	}

	/**
	 * The name is set before adding, so the entry already carries it when it lands in the info
	 * list.
	 */
	public void add(GrainInfoModel infosModel, String name) 
	{
		infosModel.setName(name);
		add(infosModel);
	}
	
	public int getGvecsMeasured() {
		return gvecsMeasured;
	}
	
	public void setGvecsMeasured(int gvecsMeasured) {
		this.gvecsMeasured = gvecsMeasured;
	}
	
	/**
	 * Parses text as a base-10 int and adds it, so "12" then "5" gives 17. Text that does not
	 * parse, such as "abc", " 12" or null, throws NumberFormatException, which is swallowed and
	 * leaves the count unchanged. A sum past Integer.MAX_VALUE wraps to a negative value.
	 */
	public void addGvecsMeasured(String text){
		try {
			int value = Integer.valueOf(text);
			this.gvecsMeasured = this.gvecsMeasured + value;
		} catch (NumberFormatException e) {
			
		}
	}

	
	public int getGvecsExpected() {
		return gvecsExpected;
	}
	
	public void setGvecsExpected(int gvecsExpected) {
		this.gvecsExpected = gvecsExpected;
	}
	
	/**
	 * Applies the same parsing and accumulation as addGvecsMeasured, to the expected count.
	 */
	public void addGvecsExpected(String text){
		try {
			int value = Integer.valueOf(text);			
			this.gvecsExpected = this.gvecsExpected + value;

		} catch (NumberFormatException e) {
			
		}
	}
	
}

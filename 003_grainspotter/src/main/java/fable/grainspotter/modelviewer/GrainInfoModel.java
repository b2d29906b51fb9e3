/*
 * Holds a key/value line of grain information that can also collect nested info entries. add hands
 * the candidate a shared Adder, and only a GrainInfoModel reaches addInfos. Any other model type
 * hits an empty visit method and is dropped without notice. Nested entries take the grain that
 * owns this entry as their parent.
 */
package fable.grainspotter.modelviewer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GrainInfoModel extends GrainModel
{
		
	private String info="";
	private String key="";
	String value="";
	protected List<GrainInfoModel> infos;
	protected HashMap<String,GrainInfoModel> keyAndValue;
	/**
	 * One stateless visitor serves every entry, because the receiving entry arrives as
	 * passAlongArgument.
	 */
	private static IModelVisitor adder = new Adder();


	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGrainInfo(this,passAlongArgument);
	}
	
	/**
	 * With a single string, the text is both the label returned by toString and the key, and the
	 * value is empty.
	 */
	public GrainInfoModel(String info) 
	{
		super();
		this.info=info;
		this.infos = new CopyOnWriteArrayList<GrainInfoModel>();
		this.key=info;
		this.value="";
	}
	
	/**
	 * info stays empty here, so toString returns "" for entries built this way.
	 */
	public GrainInfoModel(String Key, String Value) 
	{
		super();
		this.key=Key;
		this.value=Value;
		this.infos = new CopyOnWriteArrayList<GrainInfoModel>();
	}

	@Override
	public String toString() {
		return info;
	}
	
	public String getKey()
	{
		return key;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public String getValue(String key)
	{
		return value;
	}

	public void add (GrainModel toAdd) 
	{toAdd.accept(adder,this);}
	
	private void addInfos (GrainInfoModel infoToAdd)
	{
		infos.add(infoToAdd);
		// parent is typed GrainSyntaxModel, so a nested entry points at the grain owning this
		// entry rather than at this entry. If this entry has not been added to a grain yet, the
		// child gets null.
		infoToAdd.parent = getParent();
	}
	

	public List<GrainInfoModel> getInfos() 
	{return infos;}

	
	private static class Adder implements IModelVisitor
	{


		public void visitSyntax(GrainSyntaxModel grain,Object passAlongArgument) 
		{
			
		}

		public void visitGrainInfo(GrainInfoModel infos,Object passAlongArgument)
		{((GrainInfoModel) passAlongArgument).addInfos(infos);}


		public void visitGrainUMatrix(GrainUMatrixModel matrix,
				Object passAlongArgument) {
			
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

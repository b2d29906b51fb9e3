/*
 * Holds one g-vector row for a grain as text fields (h, k, l and the measured, predicted and
 * difference values). Its accept routes it to visitGVector, so a GrainSyntaxModel can file it
 * under its g-vector list.
 */
package fable.grainspotter.modelviewer;

public class GrainGvectorModel extends GrainModel
{
		
	int id;
	String nGrain;
	String gVectors;
	String h;
	String k;
	String l;
	String tth_meas;
	String tth_pred;
	String dtth;
	
	public void accept(IModelVisitor visitor,Object passAlongArgument) 
	{
		visitor.visitGVector(this,passAlongArgument);
	}
	
	public GrainGvectorModel(String gVectors, String h, String k, String l, String tth_meas,
			String tth_pred, String dtth) 
	{
		super();
		
		this.gVectors = gVectors;
		this.h = h;
		this.k = k;
		this.l = l;
		this.tth_meas = tth_meas;
		this.tth_pred = tth_pred;
		this.dtth = dtth;
	}
	
	/**
	 * Sets only the int id, and getid returns it. Every text field stays null, so toString gives
	 * "null,null,null,null,null,null,null".
	 */
	public GrainGvectorModel(int id)
	{
		this.id = id;
	}
	
	public int getid() {
		return id;
	}

	@Override
	public String toString() {
		return gVectors + "," + h + "," + k + "," + l + "," + tth_meas + "," + tth_pred + "," + dtth;
	}
}

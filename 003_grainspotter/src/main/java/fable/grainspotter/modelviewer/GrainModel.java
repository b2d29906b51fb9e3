/*
 * Abstract base for every node of the grain model tree. It keeps the id, name, filename and owning
 * grain, and each subclass implements accept to call its own visitor method.
 */
package fable.grainspotter.modelviewer;

public abstract class GrainModel 
{

	/**
	 * Assigned by the containers' private add methods and null until the node is added somewhere.
	 */
	protected GrainSyntaxModel parent;
	
	protected String id;
	
	protected String filename;
	public GrainModel()
	{
	}
	
	public GrainModel(String id)
	{
		setid(id);
	}
	
	public String getId()
	{
		return id;
	}
	
	public void setFileName(String name)
	{
		this.filename=name;
	}
	
	public void setid(String id)
	{
		this.id = id;
	}

	protected String name;
	
	public void setName(String name)
	{
		this.name=name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public GrainSyntaxModel getParent() 
	{return parent;}

	public abstract void accept(IModelVisitor visitor,Object passAlongArgument);

	
	
	
	
}

/*
 * Builds option descriptions as Xmloption objects, turns them into an XML document, writes it to a
 * file and echoes it to standard output, and fails the test on any IOException. The test method
 * fills the myoptions field. write() then walks that list and appends elements under the shared
 * root field, which the Document already wraps. So write() must run after myoptions is filled and
 * before the output calls.
 */
package fable.framework.xmlwriter.test;

import fable.framework.writer.XmlwriterException;
import fable.framework.xmlparser.object.Xmloption;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.junit.Assert;
import org.junit.Test;

public class FableImageD11Writer {
 /**
  * Must be assigned before write() runs, because write() iterates it directly.
  */
 Vector<Xmloption> myoptions;
	    /**
	     * Each test run gets a fresh root, since JUnit creates a new instance for each test
	     * method.
	     */
	    Element root = new Element("root");      

	  
	    
	    @Test
	    public void xmlWriter() throws XmlwriterException 
	    {  Document document =new Document(root);

	    	myoptions = new Vector<Xmloption>();
	    	
	    	Xmloption stem= new Xmloption();
	    	stem.putTag("option","stem_sample");
	    	stem.putTag("short_name","s");
	    	stem.putTag("action","store");
	    	stem.putTag("dest","stem");
	    	stem.putTag("type","String");
	    	stem.putTag("required","True");
	    	stem.putTag("help","Name of the files up the digits part  eg mydata in mydata0000.edf");
	    	
	    	Xmloption format = new Xmloption();
	    	format.putTag("option","format");
	    	format.putTag("short_name","F");
	    	format.putTag("action","store");
	    	format.putTag("dest","format");
	    	format.putTag("type","String");
	    	format.putTag("required","True");
	    	format.putTag("help","Image File format, eg edf or bruker");
	       	
	     	
	    	// Insertion order becomes the order of option elements in the output: stem first, then
	    	// format.
	    	myoptions.add(stem);
	    	myoptions.add(format);
	    	
	    	write();

	        XMLOutputter xmlFile= new XMLOutputter(Format.getPrettyFormat());
	 	    
	        // FileNotFoundException is caught first because it is a subclass of IOException.
				 // The xmlContent directory must already exist under the working directory, or the
				 // test fails here.
	        try (FileOutputStream out = new FileOutputStream("./xmlContent/junit_testxmlWriter.xml")) {
				 xmlFile.output(document, out);
				} 
		    catch (FileNotFoundException e1) 
		    { 		      
		      Assert.fail("File not found exception "+e1.getMessage());
		    }
		    catch (IOException e1) 
		    {  
		      Assert.fail("IOException not found exception"+e1.getMessage());
		    } 
		
	        try {
			    xmlFile.output(document, System.out);
		       } 
		    catch (IOException e) 
		    {
		      Assert.fail("IOException not found exception"+e.getMessage());
		    }
	        
			
	    }    
	    

	    /**
	     * For each option, adds an option element whose option attribute comes from getOption,
	     * with child elements short_name, dest and action in that order; the type, required and
	     * help values are never written.
	     */
	    private void write()
	    {   Iterator<Xmloption> meit;
	    	Element child;    	 
	    	meit= this.myoptions.iterator(); 	
	        while (meit.hasNext()) 
	        {   Xmloption opt=meit.next();
	        	Element child1 = new Element("option");
	    	    	root.addContent(child1);
	    	    	child1.setAttribute(new Attribute("option", opt.getOption()));

	            	   child = new Element("short_name");
	            	   child.setText(opt.getShort_name());
		    	       child1.addContent(child);
	               	   
	            	   child = new Element("dest");
	            	   child.setText(opt.getDest());
		    	       child1.addContent(child);
	               	   
	            	   child = new Element("action");
	            	   child.setText(opt.getAction());
		    	       child1.addContent(child);
	            	   
	        }
	     
	        
	    }
}

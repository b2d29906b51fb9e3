/*
 * Builds a JDOM document from a list of option objects and pretty-prints it both to a named file
 * and to standard output. The constructor does all the work: it creates the root, lets write()
 * attach one child element per option, then serialises the finished tree.
 */
package fable.framework.writer;

import fable.framework.xmlparser.object.Xmloption;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Vector;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class Xmlwriter {

    /**
     * Static, so each new instance replaces the root that every instance sees; write() adds its
     * children to whatever root holds at that moment.
     */
    static Element root;

    private XMLOutputter xmlFile;

    private Document document;
    private Vector<Xmloption> myoptions;
    private String elementName = "";

    public Xmlwriter(String root_name, String child_name, String fileName, Vector<Xmloption> myoptions)
            throws XmlwriterException {

        root = new Element(root_name);
        document = new Document(root);
        this.myoptions = myoptions;
        this.elementName = child_name;
        // Must run after root and elementName are set, since write() reads both and adds its
        // children to root.
        write();
        xmlFile = new XMLOutputter(Format.getPrettyFormat());
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            xmlFile.output(document, out);
            xmlFile.output(document, System.out);
        } catch (FileNotFoundException e) {
            // Both I/O failures are wrapped with code 0 and the method label, so callers only ever
            // see XmlwriterException.
            throw new XmlwriterException(0, this.getClass().getName(), "xmlWriter", e.getMessage());
        } catch (IOException e) {
            throw new XmlwriterException(0, this.getClass().getName(), "xmlWriter", e.getMessage());
        }
    }

    private void write() {

        for (int i = 0; i < myoptions.size(); i++) {
            Xmloption mybasicoption = myoptions.elementAt(i);
            // For an option stem_mira with a dest tag of stem, this yields an element named after
            // child_name with name="stem_mira", holding <dest>stem</dest>.
            Element basicoption = new Element(elementName);
            root.addContent(basicoption);
            basicoption.setAttribute(new Attribute("name", mybasicoption.getOption()));
            for (Map.Entry<String, String> basicoptionmap : mybasicoption.getNode().entrySet()) {
                // the option name is already written as the "name" attribute
                if (basicoptionmap.getKey().equals("option"))
                    continue;
                Element basicoptionnode = new Element(basicoptionmap.getKey());
                basicoptionnode.setText(basicoptionmap.getValue());
                basicoption.addContent(basicoptionnode);
            }
        }
    }

}

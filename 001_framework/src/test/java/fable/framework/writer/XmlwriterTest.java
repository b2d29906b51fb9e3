/*
 * Tests Xmlwriter against a temporary folder: a written file is parsed back with JDOM and checked
 * for root name, one child per option, the option tag as a name attribute and the other tags as
 * child elements, and a path in a missing folder must raise XmlwriterException without leaving a
 * file.
 */
package fable.framework.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import fable.framework.xmlparser.object.Xmloption;

import java.io.File;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlwriterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static Vector<Xmloption> options(String... names) {
		Vector<Xmloption> options = new Vector<Xmloption>();
		for (String name : names) {
			Xmloption option = new Xmloption();
			option.putTag("option", name);
			// The short name is the first letter, so names must not be empty.
			option.putTag("short_name", name.substring(0, 1));
			option.putTag("dest", name);
			options.add(option);
		}
		return options;
	}

	@Test
	public void writesOneChildPerOptionWithItsTags() throws Exception {
		File file = new File(folder.getRoot(), "options.xml");
		new Xmlwriter("options", "param", file.getPath(), options("stem", "format"));

		Element root = new SAXBuilder().build(file).getRootElement();
		assertEquals("options", root.getName());
		List<?> params = root.getChildren("param");
		// Counting all children, not only params, also shows that no other element was written.
		assertEquals(2, root.getChildren().size());
		Element format = (Element) params.get(1);
		assertEquals("format", format.getAttributeValue("name"));
		assertEquals(2, format.getChildren().size());
		assertEquals("f", format.getChildText("short_name"));
		assertEquals("format", format.getChildText("dest"));
		// The option tag goes into the name attribute and is not repeated as a child.
		assertNull(format.getChild("option"));
		// the writer closes the file: no descriptor of this process still points at it
		File[] descriptors = new File("/proc/self/fd").listFiles();
		// Skips the check where /proc/self/fd can't be listed, as outside Linux.
		Assume.assumeNotNull((Object) descriptors);
		for (File descriptor : descriptors)
			assertNotEquals(file.getCanonicalFile(), descriptor.getCanonicalFile());
	}

	@Test
	public void fileInMissingFolderGivesXmlwriterException() {
		File file = new File(folder.getRoot(), "missing/options.xml");
		assertThrows(XmlwriterException.class,
				() -> new Xmlwriter("options", "param", file.getPath(), options("stem")));
		assertFalse(file.exists());
	}
}

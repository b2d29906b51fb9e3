/*
 * Failure raised by Xmlwriter whose message reads "Error <code> in <class>.<method>: <message>",
 * built from the four constructor arguments.
 */
package fable.framework.writer;

/**
 * Thrown by Xmlwriter when the XML can't be written; the code tells the kind of failure.
 */
public class XmlwriterException extends Exception {

	public XmlwriterException(int code, String className, String methodName, String message) {
		super("Error " + code + " in " + className + "." + methodName + ": " + message);
	}
}

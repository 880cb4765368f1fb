// Stands in for the host runtime's KrollBridge.
package org.appcelerator.titanium.kroll;

public class KrollBridge {
}

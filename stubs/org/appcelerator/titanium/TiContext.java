// Stands in for the host runtime's TiContext.
package org.appcelerator.titanium;

public class TiContext {
}

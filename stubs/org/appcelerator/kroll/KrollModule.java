// Stands in for the host runtime's KrollModule.
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy {
   public KrollModule(TiContext tiContext) {
   }
}

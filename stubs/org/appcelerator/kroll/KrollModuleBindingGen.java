// Stands in for the host runtime's KrollModuleBindingGen.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollModuleBindingGen {
   protected Map<String, Object> bindings = new HashMap<String, Object>();
   
   public Object getBinding(String name) {
      return bindings.get(name);
   }
}

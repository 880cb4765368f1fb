// Stands in for the host runtime's KrollDict.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object> {
   public KrollDict(Map<String, Object> map) {
      super(map);
   }
}

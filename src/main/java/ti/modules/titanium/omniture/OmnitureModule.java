package ti.modules.titanium.omniture;

import static java.net.URLEncoder.encode;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class OmnitureModule extends KrollModule {
   /**
    * Holds the dictionary from the latest createSession by reference, and a later createSession
    * replaces it.
    */
   private KrollDict session;
   
   public OmnitureModule(TiContext tiContext) {
      super(tiContext);
   }
   
   public void createSession(KrollDict params) {
      session = params;
   }
   
   public void track(KrollDict params) throws Exception {
      // Copying keeps putAll from changing the session, and call values win on shared keys: a
      // session pageName=Start with a call pageName=Home Page sends pageName=Home Page.
      Map<String, Object> values = new HashMap<String, Object>(session);
      values.putAll(params);
      // Removal happens after the merge, so these keys never reach the query even if a call passes
      // them; the URL takes both only from the session.
      values.remove("trackingServer");
      values.remove("account");
      StringJoiner query = new StringJoiner("&");
      for (Map.Entry<String, Object> entry : values.entrySet()) {
         // Form encoding turns a space into "+", so "Home Page" becomes Home+Page, and a null
         // value is sent as "null". Entry order follows HashMap iteration and is unspecified.
         query.add(encode(entry.getKey(), UTF_8) + "=" + encode(String.valueOf(entry.getValue()), UTF_8));
      }
      URL url = new URL("http://" + session.get("trackingServer") + "/b/ss/" + session.get("account") + "/1/?" + query);
      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      // Asking for the response code is what sends the request and waits for the reply. The status
      // itself is ignored, but a failed connection throws out of track.
      connection.getResponseCode();
      connection.disconnect();
   }
}

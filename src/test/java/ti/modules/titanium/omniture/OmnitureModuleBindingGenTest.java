/*
 * Drives the module through its generated binding, looking each method up by name and calling
 * KrollMethod.invoke as a script host would. JUnit builds a fresh test instance per test, so each
 * test gets its own binding and module. The tracking test captures what track sends with a local
 * HTTP server.
 */
package ti.modules.titanium.omniture;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.titanium.TiContext;
import org.junit.Test;

public class OmnitureModuleBindingGenTest {
   private final OmnitureModuleBindingGen binding = new OmnitureModuleBindingGen();
   /**
    * createSession and track run against this one module instance, so the session set in a test is
    * still there for its later track call.
    */
   private final KrollInvocation invocation = new KrollInvocation(binding.newInstance(new TiContext()));
   
   /**
    * An unknown name gives null here and fails with NullPointerException at the invoke.
    */
   private void call(String name, Object... args) throws Exception {
      ((KrollMethod)binding.getBinding(name)).invoke(invocation, args);
   }
   
   @Test
   public void trackSendsOneHitWithSessionAndCallValues() throws Exception {
      // A synchronized list, because the handler runs on the server's thread rather than the test
      // thread.
      List<URI> hits = new Vector<URI>();
      // Port 0 lets the system choose a free port, which is read back through
      // getAddress().getPort().
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
         hits.add(exchange.getRequestURI());
         // A length of -1 sends the 200 with no body.
         exchange.sendResponseHeaders(200, -1);
      });
      server.start();
      try {
         call("createSession", Map.of("trackingServer", "127.0.0.1:" + server.getAddress().getPort(),
            "account", "acme", "visitorID", "v1", "pageName", "Start"));
         // The handler records the hit before it replies, and track waits for the reply, so the
         // hit is already in the list when track returns.
         call("track", Map.of("pageName", "Home Page"));
      } finally {
         // Stopping in finally frees the port even when a call throws.
         server.stop(0);
      }
      assertEquals(1, hits.size());
      assertEquals("/b/ss/acme/1/", hits.get(0).getPath());
      // Compared as sets because query order is unspecified. The expected set shows the overridden
      // pageName, "+" for the space, and trackingServer and account kept out of the query.
      assertEquals(Set.of("visitorID=v1", "pageName=Home+Page"), Set.of(hits.get(0).getRawQuery().split("&")));
   }
   
   @Test(expected = IllegalArgumentException.class)
   public void callWithNoArgumentIsRefused() throws Exception {
      // The binding is expected to refuse a call with no arguments by throwing
      // IllegalArgumentException.
      call("track");
   }
   
   @Test
   public void getBindingKeepsEachMethodAndAnswersNullForUnknownNames() {
      // Repeated lookups must give back the same method object.
      assertSame(binding.getBinding("track"), binding.getBinding("track"));
      assertNull(binding.getBinding("untrack"));
   }
}

/*
 * Starts Jetty on a free loopback port with the webapp under src/main/webapp at the root context,
 * once for all tests, and stops it after the last. Each test sends requests through paring, which
 * asserts status 200 and returns the body as UTF-8. The tests then compare the exact HTML or text
 * that the servlets write back.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Servletid Jetty konteineris sama web.xml-iga, mida kasutab mvn jetty:run.
class ServletTest {
  static Server server;
  static String aadress;

  @BeforeAll
  static void kaivita() throws Exception {
    // Port 0 lets the OS pick a free port; the chosen one is read back from the first connector
    // after start.
    server = new Server(new InetSocketAddress("127.0.0.1", 0));
    server.setHandler(new WebAppContext("src/main/webapp", "/"));
    server.start();
    aadress = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
  }

  @AfterAll
  static void peata() throws Exception { server.stop(); }

  // GET, kui keha on null, muidu POST vormina; lisapäis "Kes: Juku"
  static String paring(String tee, String keha) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(aadress + tee).openConnection();
    c.setRequestProperty("Kes", "Juku");
    if (keha != null) {
      // Enabling output makes HttpURLConnection send a POST with the body written below.
      c.setDoOutput(true);
      try (OutputStream o = c.getOutputStream()) { o.write(keha.getBytes(StandardCharsets.UTF_8)); }
    }
    // The path is the failure message. Checking the status first keeps getInputStream from
    // throwing on an error response without naming the path.
    assertEquals(200, c.getResponseCode(), tee);
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  @Test
  void servlet1Tervitab() throws Exception {
    assertEquals("<body>\n  <h2> Tervist! </h2>\n</body>\n", paring("Servlet1", null));
  }

  @Test
  void servletGet1KajastabPaaringuMargitudKujul() throws Exception {
    String kust = "Ühendus tuli masinast 127.0.0.1<br>\nSelle masina number on 127.0.0.1<p>\n";
    // The query's <, > and & come back as entities. The empty parameter between "&&" yields no
    // line, so only a and b are listed.
    assertEquals("Edastati info: a=1&amp;&amp;b=&lt;x&gt;<br>\n" + kust + "\na=1<br>\n\nb=&lt;x&gt;<br>\n\n",
        paring("ServletGet1?a=1&&b=<x>", null));
    assertEquals("Edastati info: null<br>\n" + kust + "\n", paring("ServletGet1", null));
  }

  @Test
  void vormiLehtSaadabNimedServletPost1le() throws Exception {
    String leht = paring("ServletPost1.html", null);
    assertTrue(leht.contains("<form method=\"post\" action=\"ServletPost1\">"), leht);
    assertTrue(leht.contains("name=\"eesnimi\"") && leht.contains("name=\"perenimi\""), leht);
    assertEquals("Juku Tamm\n", paring("ServletPost1", "eesnimi=Juku&perenimi=Tamm"));
  }

  @Test
  void servletPost2LoetlebParameetridJaPaised() throws Exception {
    String post = paring("ServletPost2?x=1&x=2", "y=3");
    // Only the first of the repeated x values appears, followed by the body parameter y. The
    // custom Kes header shows up in the header listing.
    assertTrue(post.startsWith("x = 1\n\ny = 3\n\n\n"), post);
    assertTrue(post.contains("\nKes - Juku\n\n"), post);
    String get = paring("ServletPost2?x=1", null);
    assertTrue(get.startsWith("x = 1\n\n\n") && get.contains("\nKes - Juku\n\n"), get);
  }
}

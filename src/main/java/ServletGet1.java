/*
 * Echoes back a GET request's query string, the client's host name and address, and each
 * &-separated query item. The html method escapes all of these values.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletGet1 extends HttpServlet
{
  public void doGet(HttpServletRequest request, HttpServletResponse response)
                    throws IOException, ServletException
  {
    response.setContentType("text/html");
    PrintWriter out = new PrintWriter(response.getWriter());
                              
    // html returns null for a missing value, and concatenation prints that as "null".
    out.println("Edastati info: "+html(request.getQueryString())+"<br>\n"+
                "Ühendus tuli masinast "+
                  html(request.getRemoteHost())+"<br>\n"+
                "Selle masina number on "+
                  html(request.getRemoteAddr())+"<p>\n");

    // Without a query string there are no items, so the output stops after the summary lines.
    if(request.getQueryString()==null) return;
    // StringTokenizer skips empty items, so "a=1&&b=<x>" gives two lines, "a=1" and "b=&lt;x&gt;".
    StringTokenizer par=new StringTokenizer(request.getQueryString(),"&");
    
    while(par.hasMoreTokens()) out.println(html(par.nextToken())+"<br>\n");
  }

  // Märgib HTML-i erimärgid, et kasutaja sisend ei muutuks lehe koodiks
  private static String html(String s)
  {
    if(s==null) return null;
    // The & is replaced first, so the & in each inserted entity is not escaped a second time.
    return s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")
            .replace("\"","&quot;").replace("'","&#39;");
  }
}

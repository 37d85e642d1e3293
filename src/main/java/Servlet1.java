/*
 * Answers every GET request with a fixed HTML greeting.
 */
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Servlet1 extends HttpServlet
{
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    response.setContentType("text/html");
    // The servlet writes the greeting through a PrintWriter that wraps the response writer. The
    // servlet container sends the response after doGet returns.
    PrintWriter out=new PrintWriter(response.getWriter());
    String s="<body>\n  <h2> Tervist! </h2>\n</body>";
    out.println(s);
  }
}

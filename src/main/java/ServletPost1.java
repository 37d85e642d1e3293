import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles a form POST by sending back the eesnimi and perenimi parameters, joined by a space, as
 * plain text.
 */
public class ServletPost1 extends HttpServlet
{
  public void doPost( HttpServletRequest request, HttpServletResponse response )
                      throws IOException, ServletException
  {
    String eesnimi = request.getParameter("eesnimi");
    String perenimi = request.getParameter("perenimi");
    response.setContentType("text/plain");
    PrintWriter out = response.getWriter();
    // An absent parameter is null and prints as "null", so a POST with neither parameter yields
    // "null null".
    out.println(eesnimi + " " + perenimi);
  }
}

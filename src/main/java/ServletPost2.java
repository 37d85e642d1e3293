import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Lists every request parameter and then every request header as plain text. The same code serves
 * GET and POST.
 */
public class ServletPost2 extends HttpServlet
{
  public void doGet(HttpServletRequest request, HttpServletResponse response)
                      throws IOException, ServletException
  {
    // GET is passed to doPost, so query-string parameters are listed too.
    doPost(request,response);    
  }
  public void doPost( HttpServletRequest request, HttpServletResponse response )
                      throws IOException, ServletException
  {
    response.setContentType("text/plain");
    PrintWriter out = response.getWriter();
    Enumeration param=request.getParameterNames();
    while(param.hasMoreElements())
    {
      String e=(String)param.nextElement();
      // getParameter gives only the first value of a repeated parameter. The extra "\n" with
      // println leaves a blank line after each entry.
      out.println(e+" = "+request.getParameter(e)+"\n");
    }
    // The empty line separates the parameter section from the header section.
    out.println();
    Enumeration paised=request.getHeaderNames();
    while(paised.hasMoreElements())
    {
      String e=(String)paised.nextElement();
      out.println(e+" - "+request.getHeader(e)+"\n");
    }
  }
}

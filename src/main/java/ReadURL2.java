import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

// Posts form data to a web page and prints the response.
// This uses an HTML form's mechanism.

class ReadURL2 {
    public static void main (String args[]) {

	String searchStr =
	    "Title=any&Area1=any&Discipline1=20";
	String urlStr =
	    "http://server.mesa.arizona.edu/memberservices/MemberSearch.asp";
	URLConnection connection;

	try {
	    URL url = new URL(urlStr);
	    // Get "readers" so we can send
	    // data and read back HTML response

	    connection = url.openConnection();
	    // Must precede getOutputStream. With output enabled, an HTTP connection sends POST instead
	    // of GET.
	    connection.setDoOutput(true);
	    connection.setUseCaches(false);
	    PrintWriter to =
	    new PrintWriter(connection.getOutputStream(),
	    true);
	    // The body is form-encoded name=value pairs joined by '&'. println also appends a line
	    // separator.
	    to.println(searchStr);
	    // Reading the response sends the request, so the body must be written first.
	    BufferedReader from =
	    new BufferedReader(
	    new InputStreamReader(
	    connection.getInputStream()));
	    // Read lines back from search engine

	    String line;
	    while ((line = from.readLine()) != null) {
		// As long
		// as we haven't hit end of stream
		System.out.println(line);

	    }
	    to.close();
	    from.close();
	}

	 catch (Exception e) {
	    // Any failure, including a bad URL, a network error or an HTTP error status, is only
	    // printed.
	    System.out.println("Problem: " + e);

	}

    }

}

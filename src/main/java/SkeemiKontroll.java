/*
 * Checks an XML file against an XSD schema, with both paths given as arguments. A valid file
 * prints nothing.
 */
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

public class SkeemiKontroll
{
  public static void main(String[] args) throws Exception
  {
    // With anything other than two arguments, it prints usage and exits with status 0.
    if(args.length!=2)
    {
      System.out.println("Kasuta kujul: java SkeemiKontroll skeem.xsd andmefail.xml");
      System.exit(0);
    }
    SchemaFactory factory=SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
    Schema scheme=factory.newSchema(new StreamSource(args[0]));
    Validator valija=scheme.newValidator();
    // An invalid document throws SAXException, which leaves main and reports the error.
    valija.validate(new StreamSource(args[1]));
  }
}

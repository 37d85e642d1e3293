/*
 * Shows how the same animal names behave in a list, a hash set and a sorted set. The list keeps
 * the duplicate koer and takes rebane at index 2. The hash set drops duplicates and ignores the
 * second lammas, in no fixed order. The tree set prints alphabetically, with antiloop first.
 */
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class Andmed {
public static void main(String a[]) {
	String[] loomad={"kass","koer","lammas","koer","ahv"};
	List<String> lLoomad=new Vector<String>(Arrays.asList(loomad));
	lLoomad.add(2, "rebane");
	System.out.println(lLoomad);
	Set<String> sLoomad=new HashSet<String>(lLoomad);
	System.out.println(sLoomad);
	sLoomad.add("kits");
	sLoomad.add("lammas");
	System.out.println(sLoomad);
	Set<String> s2Loomad=new TreeSet<String>(sLoomad);
	System.out.println(s2Loomad);
	s2Loomad.add("antiloop");
	System.out.println(s2Loomad);
}
	
}

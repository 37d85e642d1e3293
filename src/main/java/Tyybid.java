/**
 * Prints "auto  nr 0" through "auto  nr 4", one per line.
 */
public class Tyybid {
	public static void main(String argv[]) {
	  	String s = "auto";
	  	int i;
	  	int m = 5;
	  	for(i=0; i < m; i++){
			System.out.println(s + "  nr " + i);
		}
		
	}

}

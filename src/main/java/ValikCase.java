// Faili nimi: ValikCase.java

class ValikCase
{
   public static void main(String args[])
   {
     int vanus = 9;
     String tulemus = "tundmatu vanus";

     // vanus is fixed at 9, so only case 9 runs; any unmatched value keeps the initial text, since
     // there is no default.
     switch (vanus)   // Mitmevalik
     {
       case 8:
	 tulemus = "noor" ;
	 break;
       case 9:
	 tulemus = "paras";
	 break;
       case 10:
	 tulemus = "vana";
	 break;
     }
     System.out.println("Tulemus: " + tulemus);
   }
}

// Faili nimi: ValikCase2.java

class ValikCase2
{
  public static void main(String args[])
  {
     int vanus = 9;
     // A non-numeric first argument makes parseInt throw NumberFormatException and ends the
     // program.
     if (args.length > 0) vanus = Integer.parseInt(args[0]);

     String eesliide = "";
     String tulemus;

     switch (vanus)   // Mitmevalik, kasutatakse läbikukkumist
     {
       // Case 7 has no break, so it falls into case 8: 7 prints liiga noor, while 8 prints just
       // noor.
       case 7:          eesliide = "liiga ";
       case 8:
         tulemus = eesliide + "noor";
         break;
       case 9:
	 tulemus = "paras";
	 break;
       case 10:
	 tulemus = "vana";
	 break;
       default:
	 tulemus = "tundmatu vanus";
     }

    System.out.println("Tulemus: "+ tulemus) ;

  }
}

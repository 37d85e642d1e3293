public class Sone1 {
    public static void main(String argumendid[]) {
        // With "Juhan" the length is 5 and indexOf("h") gives 2. substring(2, 4) gives "ha", the
        // characters at indices 2 and 3, since the end index is excluded.
        String nimi = "Juhan";
        // meetodi length() abil tagastatakse sõne pikkus.
        System.out.println(new StringBuffer("Nimi=").
                append(nimi).
                append(" Pikkus=").
                append(nimi.length()).toString());

        // meetodi indexOf abil tagastatakse alamsõne asukoht sõnes
        System.out.println(new StringBuffer("h asub kohal ").
                append(nimi.indexOf("h")).toString());

        // meetodi substring() abil tagastatakse sõne alamsõne
        System.out.println(new StringBuffer("Teine ja kolmas täht on ").
                append(nimi.substring(2, 4)).
                append("\n").
                append("Lugemine algab nullist").toString());

        // sõnede võrdlemine, meetodi abil
        if (nimi.equals("Juhan"))
            System.out.println("Nimi on endiselt Juhan");
        else
            System.out.println("Nimi pole Juhan");
    }
}

import java.util.Arrays;

public class Sort2 {
    public static void main(String args[]) {
        // teeme sisendparameetrite massiivist sorteeritud massiivi
        Arrays.sort(args);

        for (int i = 0; i < args.length; i++)
            System.out.println(args[i]);

        // otsime massiivist binaarotsingu algoritmiga sisestatud sõne

        String sona = "kass";
        // binarySearch needs args already sorted; a missing word gives -(insertion point) - 1, for
        // example -1 if it would come first.
        int index = Arrays.binarySearch(args, sona);
        if (index >= 0)
            System.out.println("Massiiviis asub " + sona + " kohal nr. " + index);
        else
            System.out.println(new StringBuffer(). // koostame uue sõne
                    append(sona).
                    append(" puudub massivist").toString());
    }
}

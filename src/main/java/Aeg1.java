/*
 * Prints the current date and time in long date and long time style. It uses Estonian formatting
 * when the formatter lists the et_EE locale, and German formatting otherwise.
 */
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Aeg1 {
    public static void main(String[] args) {
        List<Locale> locales =
                Arrays.asList(DateFormat.getAvailableLocales());
        Locale loc=new Locale("et","EE");
        if (!locales.contains(loc)) {
            loc=Locale.GERMANY;
        }
        System.out.println(
                DateFormat.getDateTimeInstance(
                        DateFormat.LONG,
                        DateFormat.LONG, loc).format(new Date()));

    }

}

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Ruutpaigutus: komponendid pannakse ruudustikku, kus igaüks saab ruudukujulise lahtri.
 * n komponendi jaoks on ruudustikus sqrt(n) ülespoole ümardatuna rida ja sama palju veerge;
 * ruudu külg on nii suur, kui konteineri lühem külg lubab, ja ruudustik on konteineri keskel.
 */
public class Ruutpaigutus implements LayoutManager {

    public void addLayoutComponent(String nimi, Component k) {
    }

    public void removeLayoutComponent(Component k) {
    }

    public Dimension preferredLayoutSize(Container c) {
        // Eelistatud ruudu külg on suurim komponentide eelistatud laiustest ja kõrgustest
        int kylg = 0;
        for (Component k : c.getComponents()) {
            Dimension d = k.getPreferredSize();
            kylg = Math.max(kylg, Math.max(d.width, d.height));
        }
        Insets ai = c.getInsets();
        int ruudustik = kylg * lahtreid(c.getComponentCount());
        return new Dimension(ruudustik + ai.left + ai.right, ruudustik + ai.top + ai.bottom);
    }

    public Dimension minimumLayoutSize(Container c) {
        return preferredLayoutSize(c);
    }

    public void layoutContainer(Container c) {
        int n = c.getComponentCount();
        if (n == 0) return;
        int rida = lahtreid(n); // lahtreid reas ja veerus
        Insets ai = c.getInsets();
        int laius = c.getWidth() - ai.left - ai.right;
        int korgus = c.getHeight() - ai.top - ai.bottom;
        int ruut = Math.max(0, Math.min(laius, korgus) / rida);
        // ruudustik paigutatakse keskele
        int x0 = ai.left + (laius - ruut * rida) / 2;
        int y0 = ai.top + (korgus - ruut * rida) / 2;
        for (int i = 0; i < n; i++) {
            c.getComponent(i).setBounds(x0 + (i % rida) * ruut, y0 + (i / rida) * ruut, ruut, ruut);
        }
    }

    /** Ruudustiku rea pikkus n komponendi jaoks. */
    static int lahtreid(int n) {
        return Math.max(1, (int) Math.ceil(Math.sqrt(n)));
    }
}

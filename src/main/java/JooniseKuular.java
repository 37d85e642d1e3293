/**
 * Kuulaja, kellele antakse ühe kujundi kirjeldus tekstireana,
 * nt ".pr 10 20 30 40" (ristkülik), ".pj ..." (joon), ".po ..." (ovaal).
 */
public interface JooniseKuular {
  void kujund(String rida);
}

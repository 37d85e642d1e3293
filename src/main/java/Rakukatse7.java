/**
 * Builds an ascending linked list by inserting values one at a time and prints it. For
 * {4,2,56,2,3,6,4}, main prints 2, 2, 3, 4, 4, 6, 56.
 */
public class Rakukatse7
{
  public static void trykiJada(Rakk r)
  {
    while(r!=null)
    {
      System.out.println(r.sisu);
      r=r.jargmine;
    }
  }

  public static void lisaVahele(Rakk e, int i)
  {
    Rakk u=new Rakk();
    u.sisu=i;
    u.jargmine=e.jargmine;
    e.jargmine=u;
  }

  /**
   * The caller must keep the returned node, because it is the new head.
   */
  public static Rakk lisaEtte(Rakk e, int i)
  {
    Rakk u=new Rakk();
    u.sisu=i;
    u.jargmine=e;
    return u;
  }

  /**
   * Returns the head, which is new when the list is empty or i is smaller than the first value.
   * Otherwise it walks while the next value is smaller than i and inserts after that node. An
   * equal value therefore goes in front of the matching one.
   */
  public static Rakk lisaVaartus(Rakk r, int i)
  {
    if(r==null)
    {
      Rakk u=new Rakk();
      u.sisu=i;
      return u;
    }

    if(i<r.sisu) return lisaEtte(r,i);

    Rakk e=r;
    while(e.jargmine!=null&&i>e.jargmine.sisu) e=e.jargmine;

    lisaVahele(e,i);

    return r;
  }

  public static void main(String[] ar)
  {
    int[] jarjend={4,2,56,2,3,6,4};

    Rakk r=null;

    for(int i=0;i<jarjend.length;i++)
    {
      r=lisaVaartus(r,jarjend[i]);
    }

    trykiJada(r);
  }
}

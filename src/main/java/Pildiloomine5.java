import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.MemoryImageSource;

// lainetuste tekitamine
public class Pildiloomine5 extends Applet implements MouseListener,Runnable, AdjustmentListener{
	/**
	 * Overwritten by a mouse press. It is reset to the canvas centre whenever kontrolliSuurust
	 * sees a new size.
	 */
	int hx=75,hy=75;           // lainetuse keskpunkti algne asukoht
	// ja pildi mõõtmed
	int pildilaius,pildikorgus;
	int pildinr=0;
	// määratakse andmete sisestamiseks vajalikud vidinad:
	Scrollbar ootesb   = new Scrollbar(Scrollbar.HORIZONTAL,100,10,0,500);
	/**
	 * The minimum of 1 keeps the divisor in looLainetus non-zero. With a visible amount of 10, the
	 * largest value a user can set is 290.
	 */
	Scrollbar lainepikkusesb   = new Scrollbar(Scrollbar.HORIZONTAL,20,10,1,300);
	/**
	 * The minimum of 1 keeps the series non-empty and the phase step finite. The largest value
	 * that can be set is 47.
	 */
	Scrollbar kaadriarvusb   = new Scrollbar(Scrollbar.HORIZONTAL,20,3,1,50);
	Scrollbar heledusesb = new Scrollbar(Scrollbar.HORIZONTAL,125,10,0,255);
	Scrollbar kontrastsusesb = new Scrollbar(Scrollbar.HORIZONTAL,100,10,0,150);
	// lainetuse väljundala
  	Canvas louend = new Canvas() {
		public void paint(Graphics g) {joonista(g);}
		// ala ei puhastata enne joonistamist, et pilt ei vilguks
		public void update(Graphics g) {paint(g);}
  	};
	Image[] pildid;
  	// lainepikkus pikslites
	double lainepikkus=20;
	boolean veel;
	int kaadritearv=15;
	public Pildiloomine5() {
		// lainetuse koordinaatide küsimine hiire klikiga
		louend.addMouseListener(this);
		// The animation thread starts before the widgets are added. run and joonista cope with no
		// images and no Graphics yet.
		new Thread(this).start();
		// alumine paneel sisendite jaoks
		Container ul = new Panel(new GridLayout(5,2));
		ul.add(new Label("Aeglus:"));
		ul.add(ootesb);
  		ul.add(new Label("Lainepikkus:"));
		ul.add(lainepikkusesb);
		ul.add(new Label("Kaadrite arv:"));
		ul.add(kaadriarvusb);
  		ul.add(new Label("Heledus:"));
		ul.add(heledusesb);
		ul.add(new Label("Kontrastsus:"));
		ul.add(kontrastsusesb);
  		setLayout(new BorderLayout());
  		add(ul,BorderLayout.SOUTH);
  		add(louend,BorderLayout.CENTER);
  		// ootesb gets no listener because run reads its value on every frame, so no new images are
  		// needed.
  		lainepikkusesb.addAdjustmentListener(this);
  		kaadriarvusb.addAdjustmentListener(this);
  		heledusesb.addAdjustmentListener(this);
  		kontrastsusesb.addAdjustmentListener(this);
  	}
	// lainetuse pildi loomise meetod
	// suurus, keskkoordinaadid, lainepikkus pikslites, faas radiaanides
	public Image looLainetus(int laius,int korgus, int keskX, int keskY,
			double lainepikkus, double faas) {
		int[] pikslid = new int[laius*korgus];
		int indeks=0;
		for(int y=0;y<korgus;y++)  {      	// kõik read ülevalt alla
			for(int x=0;x<laius;x++)    {   // kõik veerud vasakult paremale
				// punase osakomponendi varieerumine kaugusega keskpunktist
				int punane=heledusesb.getValue()+
					(int)(kontrastsusesb.getValue()*Math.sin(
							kaugus(x,y,keskX,keskY)*2*Math.PI/lainepikkus+faas));
				// Brightness plus contrast can reach 255+150=405 or fall to 0-150=-150. Unclamped,
				// the value would spill into the alpha byte or, if negative, set every high bit.
				if (punane>255) punane=255;
				if (punane<0) punane=0;
				int sinine = heledusesb.getValue();
				// Green stays 0. For example, brightness 125, contrast 100 and sine 1 give red 225
				// and blue 125, which is 0xFFE1007D.
				pikslid[indeks++]= (255<<24)| (punane<<16) | sinine;
				// läbipaistmatu alfa komponent, punane ja sinine komponent
			}}
		// teisendatakse loend kujutiseks ja antakse see välja
		return createImage(new MemoryImageSource(laius,korgus,
										pikslid,0,laius));
	}
	// mitme samasuguse lainetuse kaadri loov meetod
	public Image[] looPildiseeria(int pildilaius,int pildikorgus,
			int keskX, int keskY, double lainepikkus, int kaadriarv) {
		Image[] pildid = new Image[kaadriarv];
		// A phase of i*2π/kaadriarv spreads the frames over exactly one period, so the last frame
		// leads smoothly into the first. With 20 frames each step is π/10.
		for(int i=0;i<kaadriarv;i++)
			pildid[i]=looLainetus(pildilaius,pildikorgus,
					keskX,keskY,lainepikkus,i*2*Math.PI/kaadriarv);
		// salvestatakse pildi suurus, et hiljem suuruse muutust märgata
		this.pildilaius=pildilaius;
		this.pildikorgus=pildikorgus;
		return pildid;
	}
	// pildiseeria arvutamine uuesti eraldi lõimes
	int seeria; // viimati tellitud pildiseeria number
	public synchronized void arvutaPildid() {
		final int nr=++seeria;
		new Thread() {
			public void run() {
				// madal prioriteet, et applet reageeriks sisendile
				currentThread().setPriority(Thread.MIN_PRIORITY);
				// The field is replaced only once the whole series is built, so drawing sees
				// either the old or the new complete array. A series is stored only if no newer
				// one was asked for meanwhile, so an older worker finishing later is dropped.
				Image[] uued=looPildiseeria(louend.getSize().width,
						louend.getSize().height, hx,hy,
						lainepikkusesb.getValue(),kaadriarvusb.getValue());
				synchronized(Pildiloomine5.this) {
					if(nr==seeria) {
						pildid=uued;
						// A shorter new series could leave pildinr past its end.
						if(pildinr>=pildid.length) pildinr=0;
					}
				}
			}
		}.start();
	}
	// funktsioon akna suuruse jälgimiseks
	void kontrolliSuurust() {
		if(pildilaius!=louend.getSize().width ||
				pildikorgus!=louend.getSize().height) {
			// A size change moves the centre to the middle and drops any clicked centre.
			hx=louend.getSize().width/2;
			hy=louend.getSize().height/2;
			arvutaPildid();
}
}
	// kui sisenditega midagi muudeti, arvutatakse uus üles
	public void adjustmentValueChanged(AdjustmentEvent e) {
		arvutaPildid();
	}
	// kaadrite vahetamise tsükkel
	// kaadrite vahel ootab sleep()
	public void run() {
		veel = true;
		while(veel) {
			// The index advances before drawing and wraps to 0. While pildid is null, nothing
			// advances.
			if(pildid!=null) pildinr=(pildinr+1)%pildid.length;
			// Paints straight from this thread. getGraphics may give null before the canvas is
			// shown, and joonista ignores that case.
			Graphics g=louend.getGraphics();
			louend.paint(g);
			if(g!=null) g.dispose();
			// The delay is in milliseconds, 0 to 490 given the scrollbar's visible amount of 10.
			try { Thread.sleep(ootesb.getValue());
			} catch(Exception e) {}
		}
	}
	// kaugus punktide vahel
	static double kaugus(double x1,double y1,double x2,double y2) {
		double dx=(x2-x1);
		double dy=(y2-y1);
		return Math.sqrt(dx*dx+dy*dy);
	}
	// joonistamine
	public void joonista(Graphics g) {
		if(g==null) return;
		Image[] p=pildid; int nr=pildinr; // loetakse üks kord, teine lõim võib neid vahepeal muuta
		if(p!=null && nr<p.length) {
			g.drawImage(p[nr],0,0,null);
			kontrolliSuurust();
		}
		else  {
			// pilte veel pole
			g.drawString("arvutatakse",10,50);
			// kui pole pilti, arvutatakse üles
			arvutaPildid();
		}
	}
  	// hiirevajutusega valitakse lainetuse uus keskpunkt
  	public void mousePressed(MouseEvent e)   {
  		hx=e.getX();
  		hy=e.getY();
  		arvutaPildid();
  		repaint();
  	}
	public void mouseReleased(MouseEvent e)  { }
	public void mouseClicked(MouseEvent e)   { }
	public void mouseEntered(MouseEvent e)   { }
	public void mouseExited(MouseEvent e)    { }
  	public static void main(String args[]) {
  		Frame f = new Frame();
  		f.add(new Pildiloomine5());
  		f.setSize(150,250);
  		f.setVisible(true);
  	}
}

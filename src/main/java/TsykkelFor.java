// for tsükkel
class TsykkelFor {

	public static void main(String argv[]) {

		int i;  //tsyklimuutuja

		for(i=0; i < 5; i++){ // tsükkel 5 korda
			// Prints Tere five times with i from 0 to 4; afterwards i is 5.
			System.out.println("Tere");
		}
	}
}

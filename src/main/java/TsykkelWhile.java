// while tsükkel
class TsykkelWhile {

	public static void main(String argv[]) {

		int i = 0;  //tsyklimuutuja

		// The test runs before each pass, so i = 0 to 4 gives five lines.
		while(i < 5) {
			System.out.println("Tere");
			i++;
		}
	}
}

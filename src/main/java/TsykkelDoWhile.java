// do while tsükkel
class TsykkelDoWhile {

	public static void main(String argv[]) {

		int i = 0;
		// The body runs before the test; the pre-increment gives five prints.
		do{
			System.out.println("Tere");
		} while(++i < 5);
	}
}

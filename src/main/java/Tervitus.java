/**
 * Prints the greeting Tere on standard output and exits.
 */
class Tervitus {
    public static void main(String[] args){
        System.out.println("Tere");
    }
}

/**
 * Node of a singly linked list of ints; jargmine is null at the end.
 */
public class Rakk
{
  int sisu;
  Rakk jargmine;
}

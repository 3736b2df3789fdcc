/*
 * Enum of three shape kinds, none, rectangle and oval, with no behaviour of its own.
 */
package shape;

public enum ShapeType {
   NONE,
   RECTANGLE,
   OVAL;

   private ShapeType() {
   }
}

package database;

import androidx.room.RoomDatabase;

import geometry.Vector3;
import matrix.Matrix3;

// The same slots hold either the solver's work vectors and matrices or the database's statements,
// depending on the constructor used.
public final class RotationSolver {
  public final Object product;
  public final Object axisVector;
  public final Object vectorA;
  public final Object vectorB;
  public final Object perpendicular;

  public final Object matrixX;
  public final Object matrixY;

  public final Object vectorH;
  public final Object rotation;

  public RotationSolver() {
    product = new Vector3();
    axisVector = new Vector3();
    vectorA = new Vector3();
    vectorB = new Vector3();
    perpendicular = new Vector3();
    matrixX = new Matrix3(13);
    matrixY = new Matrix3(13);
    vectorH = new Vector3();
    rotation = new Vector3();
  }

  /**
   * Writes into result the rotation that turns source's direction into target's. Inputs need not
   * be unit length. The work slots are shared, so one solver must not run two calls at once. A
   * solver built from a database fails here with ClassCastException.
   */
  public void computeRotation(Vector3 source, Vector3 target, Matrix3 result) {
    final Vector3 axisVector = (Vector3) this.axisVector;
    Vector3.cross(source, target, axisVector);
    final double mag = axisVector.length();
    // Only an exact zero cross product takes this branch: parallel, opposite or zero vectors.
    // Nearly parallel inputs go to the general branch.
    if (mag == 0) {
      double tdot = Vector3.dot(source, target);
      // Vectors are parallel.
      if (tdot < 0.0) {
        // 180 degree rotation around any orthogonal vector
        final Vector3 perpendicular = (Vector3) this.perpendicular;
        // Picks the axis of source's largest component, then steps back one, with x wrapping to z.
        // That axis cannot be parallel to a nonzero source. For example, source (0,0,5) selects z
        // (2), which becomes y (1).
        int index = 0;
        final double absx = Math.abs(source.x);
        final double absy = Math.abs(source.y);
        final double absz = Math.abs(source.z);
        if (absx > absy) {
          if (absx > absz) {
            index = 0;
          } else {
            index = 2;
          }
        } else {
          if (absy > absz) {
            index = 1;
          } else {
            index = 2;
          }
        }
        --index;
        if (index < 0) {
          index = 2;
        }
        perpendicular.setZero();
        if (index == 0) {
          perpendicular.x = 1.0; // x
        } else if (index == 1) {
          perpendicular.y = 1.0; // y
        } else {
          perpendicular.z = 1.0; // z
        }
        // The cross product is perpendicular to source and serves as the half-turn axis.
        Vector3.cross(source, perpendicular, perpendicular);
        perpendicular.normalize();
        final Vector3 rotation = (Vector3) this.rotation;
        rotation.set(perpendicular);
        // Length PI makes this the rotation vector of a 180-degree turn.
        rotation.scale(Math.PI / rotation.length());
        final double aX = rotation.x;
        final double aX2 = aX * aX;
        final double aY = rotation.y;
        final double aY2 = aY * aY;
        final double aZ = rotation.z;
        final double aZ2 = aZ * aZ;
        // 0.20264236728467558 is 2 / PI^2
        result.set(0, 0, 1.0 - (aY2 + aZ2) * 0.20264236728467558);
        result.set(1, 1, 1.0 - (aZ2 + aX2) * 0.20264236728467558);
        result.set(2, 2, 1.0 - (aX2 + aY2) * 0.20264236728467558);
        double tmp1 = aX * aY * 0.20264236728467558;
        double tmp2 = aZ * 0.0;
        result.set(0, 1, tmp1 - tmp2);
        result.set(1, 0, tmp1 + tmp2);
        tmp1 = aX * aZ * 0.20264236728467558;
        tmp2 = aY * 0.0;
        result.set(0, 2, tmp1 + tmp2);
        result.set(2, 0, tmp1 - tmp2);
        tmp1 = aY * aZ * 0.20264236728467558;
        tmp2 = aX * 0.0;
        result.set(1, 2, tmp1 - tmp2);
        result.set(2, 1, tmp1 + tmp2);

      } else {
        result.setIdentity();  // Vectors already aligned.
      }

    } else {
      final Vector3 vectorA = (Vector3) this.vectorA;
      vectorA.set(source);

      final Vector3 vectorB = (Vector3) this.vectorB;
      vectorB.set(target);

      // Normalize Axis
      axisVector.normalize();
      // With all three normalized, each frame below, (v, axis, axis x v), is orthonormal.
      vectorA.normalize();
      vectorB.normalize();

      final Matrix3 matrixX = (Matrix3) this.matrixX;
      matrixX.setColumn(0, vectorA);
      matrixX.setColumn(1, axisVector);
      final Vector3 product = (Vector3) this.product;
      Vector3.cross(axisVector, vectorA, product);
      matrixX.setColumn(2, product);

      // result = Y * X^T takes source's frame onto target's, sending source to target while
      // keeping the axis fixed.
      final Matrix3 matrixY = (Matrix3) this.matrixY;
      matrixY.setColumn(0, vectorB);
      matrixY.setColumn(1, axisVector);
      Vector3.cross(axisVector, vectorB, product);
      matrixY.setColumn(2, product);

      // Transpose matrixX in place.
      final double[] values = (double[]) matrixX.values;
      double tmp;
      tmp = values[1];
      values[1] = values[3];
      values[3] = tmp;
      tmp = values[2];
      values[2] = values[6];
      values[6] = tmp;
      tmp = values[5];
      values[5] = values[7];
      values[7] = tmp;

      // result = matrixY * matrixX;
      Matrix3.multiply(matrixY, matrixX, result);
    }
  }

  /**
   * Slot mapping: product holds the database, then three inserts for types 0, 1 and 2, then delete
   * and update, then delete-all for types 0, 1 and 2.
   */
  public RotationSolver(RoomDatabase database) {
    product = database;
    axisVector = new RowInsertAdapter(database, 0);
    vectorA = new RowInsertAdapter(database, 1);
    vectorB = new RowInsertAdapter(database, 2);
    perpendicular = new RowDeleteUpdateAdapter(database, 0);
    matrixX = new RowDeleteUpdateAdapter(database, 1);
    matrixY = new SharedDeleteAllStatement(database, 0);
    vectorH = new SharedDeleteAllStatement(database, 1);
    rotation = new SharedDeleteAllStatement(database, 2);
  }
}

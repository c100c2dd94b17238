/* Stand-in for the maker's image editor (com.stark.imgedit, not served): a 3x3 matrix of nine row-major values. */
package com.stark.imgedit.utils;

public class Matrix3 {
    private final float[] v;

    public Matrix3(float[] values) {
        v = values.clone();
    }

    public float[] getValues() {
        return v.clone();
    }

    public Matrix3 inverseMatrix() {
        float det = v[0] * (v[4] * v[8] - v[5] * v[7]) - v[1] * (v[3] * v[8] - v[5] * v[6])
            + v[2] * (v[3] * v[7] - v[4] * v[6]);
        float[] r = {
            v[4] * v[8] - v[5] * v[7], v[2] * v[7] - v[1] * v[8], v[1] * v[5] - v[2] * v[4],
            v[5] * v[6] - v[3] * v[8], v[0] * v[8] - v[2] * v[6], v[2] * v[3] - v[0] * v[5],
            v[3] * v[7] - v[4] * v[6], v[1] * v[6] - v[0] * v[7], v[0] * v[4] - v[1] * v[3]};
        for (int i = 0; i < 9; i++) {
            r[i] /= det;
        }
        return new Matrix3(r);
    }
}

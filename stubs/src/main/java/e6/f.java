// Stand-in for an obfuscated Guava type (MoreObjects, with its ToStringHelper as b_2) used by
// app/board/model/CellPiece: a(self) starts the text, d adds an object field, b an int field.
package e6;

import com.google.common.base.MoreObjects;

public final class f {

  private f() {
  }

  public static b_2 a(Object self) {
    return new b_2(MoreObjects.toStringHelper(self));
  }

  public static final class b_2 {
    private final MoreObjects.ToStringHelper helper;

    b_2(MoreObjects.ToStringHelper helper) {
      this.helper = helper;
    }

    public b_2 d(String name, Object value) {
      helper.add(name, value);
      return this;
    }

    public b_2 b(String name, int value) {
      helper.add(name, value);
      return this;
    }

    @Override
    public String toString() {
      return helper.toString();
    }
  }
}

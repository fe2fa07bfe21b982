package app.keys;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Names an enum type by its type argument, so that a grid can store its values as ints. A key is
 * a class that implements TypeKey with the enum as its argument.
 */
public interface TypeKey<T> {

  default int keyOf(T type) {
    return ((Enum<?>) type).ordinal();
  }

  @SuppressWarnings("unchecked")
  default T typeOf(int key) {
    for (Type type : getClass().getGenericInterfaces()) {
      if (type instanceof ParameterizedType
          && ((ParameterizedType) type).getRawType() == TypeKey.class) {
        Class<T> enumClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        return enumClass.getEnumConstants()[key];
      }
    }
    throw new IllegalStateException("No type argument on " + getClass());
  }
}

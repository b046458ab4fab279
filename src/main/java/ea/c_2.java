package ea;

import java.lang.reflect.Constructor;

/** Reflection helpers; a is the access filter in force (none by default). */
public final class c_2 {
    public static a5.o_2 a;

    /** "Owner#Owner(ParamType, ...)" of a constructor. */
    public static String b(Constructor constructor) {
        // The declaring class's name, then '#', then its simple name, because a constructor bears
        // the class's name. For example, a.B(int, String) gives "a.B#B(int, String)".
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            // The separator goes only between parameters, so no parameters gives "Owner#Owner()".
            sb.append(i > 0 ? ", " : "").append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}

// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.host;

import java.lang.reflect.Field;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Forge's runtime enum extension: in an enum implementing IExtensibleEnum, every static
 * {@code create(String name, args...)} returning the enum gets a new body that builds a constant
 * with the constructor {@code (String name, int ordinal, args...)}, the next ordinal, appends it
 * to the values array (a grown copy) and returns it. values(), valueOf and EnumSet/EnumMap see it.
 */
public final class EnumExtender implements Opcodes {
    private static final String MARKER = "net/minecraftforge/common/IExtensibleEnum";
    /** The enums that grew, in the order they first grew. */
    public static final java.util.Set<Class<?>> GROWN = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    private EnumExtender() { }

    static byte[] transform(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        if ((reader.getAccess() & ACC_ENUM) == 0 || !java.util.List.of(reader.getInterfaces()).contains(MARKER)) return bytes;
        ClassNode node = new ClassNode();
        reader.accept(node, 0);
        String arrayDesc = "[L" + node.name + ";";
        FieldNode values = node.fields.stream().filter(f -> (f.access & ACC_STATIC) != 0 && f.desc.equals(arrayDesc)
                && ((f.access & ACC_SYNTHETIC) != 0 || f.name.equals("$VALUES"))).findFirst().orElse(null);
        if (values == null) throw new IllegalStateException("No values array in extensible enum " + node.name);
        values.access &= ~ACC_FINAL;
        boolean changed = false;
        for (MethodNode m : node.methods) {
            Type[] args = Type.getArgumentTypes(m.desc);
            if (!m.name.equals("create") || (m.access & ACC_STATIC) == 0 || args.length == 0
                    || !args[0].getDescriptor().equals("Ljava/lang/String;")
                    || !Type.getReturnType(m.desc).getInternalName().equals(node.name)) continue;
            StringBuilder ctor = new StringBuilder("(Ljava/lang/String;I");
            for (int i = 1; i < args.length; i++) ctor.append(args[i].getDescriptor());
            String ctorDesc = ctor.append(")V").toString();
            if (node.methods.stream().noneMatch(c -> c.name.equals("<init>") && c.desc.equals(ctorDesc)))
                throw new IllegalStateException("No constructor " + ctorDesc + " for " + node.name + ".create" + m.desc);
            int argSize = (Type.getArgumentsAndReturnSizes(m.desc) >> 2) - 1;
            int old = argSize, made = argSize + 1;
            InsnList code = new InsnList();
            code.add(new FieldInsnNode(GETSTATIC, node.name, values.name, values.desc));
            code.add(new VarInsnNode(ASTORE, old));
            // made = new E(name, old.length, args...)
            code.add(new TypeInsnNode(NEW, node.name));
            code.add(new InsnNode(DUP));
            code.add(new VarInsnNode(ALOAD, 0));
            code.add(new VarInsnNode(ALOAD, old));
            code.add(new InsnNode(ARRAYLENGTH));
            for (int i = 1, slot = 1; i < args.length; slot += args[i].getSize(), i++)
                code.add(new VarInsnNode(args[i].getOpcode(ILOAD), slot));
            code.add(new MethodInsnNode(INVOKESPECIAL, node.name, "<init>", ctorDesc, false));
            code.add(new VarInsnNode(ASTORE, made));
            // VALUES = Arrays.copyOf(old, old.length + 1); VALUES[old.length] = made
            code.add(new VarInsnNode(ALOAD, old));
            code.add(new VarInsnNode(ALOAD, old));
            code.add(new InsnNode(ARRAYLENGTH));
            code.add(new InsnNode(ICONST_1));
            code.add(new InsnNode(IADD));
            code.add(new MethodInsnNode(INVOKESTATIC, "java/util/Arrays", "copyOf", "([Ljava/lang/Object;I)[Ljava/lang/Object;", false));
            code.add(new TypeInsnNode(CHECKCAST, arrayDesc));
            code.add(new InsnNode(DUP));
            code.add(new VarInsnNode(ALOAD, old));
            code.add(new InsnNode(ARRAYLENGTH));
            code.add(new VarInsnNode(ALOAD, made));
            code.add(new InsnNode(AASTORE));
            code.add(new FieldInsnNode(PUTSTATIC, node.name, values.name, values.desc));
            code.add(new LdcInsnNode(Type.getObjectType(node.name)));
            code.add(new MethodInsnNode(INVOKESTATIC, "net/minecraftforge/host/EnumExtender", "grown", "(Ljava/lang/Class;)V", false));
            code.add(new VarInsnNode(ALOAD, made));
            code.add(new InsnNode(ARETURN));
            m.instructions = code;
            m.tryCatchBlocks.clear();
            if (m.localVariables != null) m.localVariables.clear();
            m.access |= ACC_SYNCHRONIZED;
            m.access &= ~ACC_NATIVE & ~ACC_ABSTRACT;
            changed = true;
        }
        if (!changed) return bytes;
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }

    /** Called by a rewritten create: drops the constants java.lang.Class cached for valueOf, EnumSet and EnumMap. */
    public static void grown(Class<?> type) {
        // Adding the type to GROWN goes beyond Forge's enum extension; Main.printLoaded reads this
        // set and holds its lock while iterating.
        GROWN.add(type);
        try {
            for (String name : new String[] {"enumConstants", "enumConstantDirectory"}) {
                Field field = Class.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(type, null);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Cannot refresh the constants of " + type.getName(), e);
        }
    }
}

// Stand-in for B4A's RandomAccessFile library: a file that stores objects at a position.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * WriteObject stores a flag (compressed or not), the length and the data. The data is written value by value:
 * N null, S string, I int, B boolean, M map (size, then keys and values), O object (class name, then its
 * public fields by name).
 */
public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
	}

	public long getSize() throws IOException {
		return file.length();
	}

	public void Flush() throws IOException {
		file.getFD().sync();
	}

	public void WriteObject(Object object, boolean compress, long position) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(compress ? new DeflaterOutputStream(bytes) : bytes);
		write(out, object);
		out.close();
		file.seek(position);
		file.writeBoolean(compress);
		file.writeInt(bytes.size());
		file.write(bytes.toByteArray());
	}

	public Object ReadObject(long position) throws Exception {
		file.seek(position);
		boolean compressed = file.readBoolean();
		byte[] data = new byte[file.readInt()];
		file.readFully(data);
		InputStream in = new ByteArrayInputStream(data);
		return read(new DataInputStream(compressed ? new InflaterInputStream(in) : in));
	}

	private static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field f : type.getFields()) {
			if (!Modifier.isStatic(f.getModifiers()))
				fields.add(f);
		}
		return fields;
	}

	/**
	 * Only null, String, Integer, Boolean and java.util.Map values get their own tag in this stub,
	 * while B4A's WriteObject also stores Lists and arrays by their items; here any other value, a
	 * List included, takes the O branch and is written as its class name and its public instance
	 * fields.
	 */
	private static void write(DataOutputStream out, Object value) throws Exception {
		if (value == null) {
			out.writeByte('N');
		} else if (value instanceof String) {
			out.writeByte('S');
			out.writeUTF((String) value);
		} else if (value instanceof Integer) {
			out.writeByte('I');
			out.writeInt((Integer) value);
		} else if (value instanceof Boolean) {
			out.writeByte('B');
			out.writeBoolean((Boolean) value);
		} else if (value instanceof java.util.Map) {
			out.writeByte('M');
			out.writeInt(((java.util.Map<?, ?>) value).size());
			for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) value).entrySet()) {
				write(out, e.getKey());
				write(out, e.getValue());
			}
		} else {
			out.writeByte('O');
			out.writeUTF(value.getClass().getName());
			List<Field> fields = fields(value.getClass());
			out.writeInt(fields.size());
			for (Field f : fields) {
				out.writeUTF(f.getName());
				write(out, f.get(value));
			}
		}
	}

	private static Object read(DataInputStream in) throws Exception {
		switch (in.readByte()) {
			case 'N':
				return null;
			case 'S':
				return in.readUTF();
			case 'I':
				return in.readInt();
			case 'B':
				return in.readBoolean();
			case 'M': {
				Map.MyMap map = new Map.MyMap();
				for (int i = in.readInt(); i > 0; i--)
					map.put(read(in), read(in));
				return map;
			}
			case 'O': {
				Class<?> type = Class.forName(in.readUTF());
				Object object = type.getConstructor().newInstance();
				for (int i = in.readInt(); i > 0; i--)
					type.getField(in.readUTF()).set(object, read(in));
				return object;
			}
			default:
				throw new IOException("Not an object written by WriteObject");
		}
	}
}

/**
 * One interface covers drawing, pixel access, named byte storage and timing, so every implementer
 * must provide all of them.
 */
public interface Storage {
	public void drawLine(int x1, int y1, int x2, int y2);
	public void fillRect(int x, int y, int width, int height);
	public void drawImage(String name, int x, int y, int width, int height);
	public void open();
	public void close();
	public void drawText(String s, int x, int y, int color);
	public void setPixel(int x, int y, int color);
	public void selectSlot(int i);
	public int getTime();
	public int getState();
	public int getPixel(int x);
	public int getColor(int x);
	public int getSize2(String fileName);
	public byte[] loadBytes(String name);
	public boolean saveBytes(String name, byte[] data);
	public int  getWidth2();
	public int getHeight2();
	public void flush();
	public int  findFile(String fileName);
	public long  lastModified2(String name);
}

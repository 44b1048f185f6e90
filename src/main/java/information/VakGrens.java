/*
 * Records a border that stays unknown until it is built or set with a wall flag.
 */
package information;

public class VakGrens {
	
	public VakGrens(boolean isMuur) {
		isGekend = true;
		this.isMuur = isMuur;
	}
	
	public VakGrens() {
		super();
	}
	
	public boolean isGekend() {
		return isGekend;
	}
	
	public Boolean isMuur() {
		// Null means the border is still unknown.
		if (!isGekend) return null;
		return isMuur;
	}
	
	public void setMuur(boolean muur) {
		isMuur = muur;
		isGekend = true;
	}
	
	private Boolean isMuur = null;
	private boolean isGekend = false;
	
}

/*
 * Tests GrainSyntaxModel routing: add puts each model type into its own list with the grain as
 * parent, a named add also sets the name, containers keep only their own type and pass on their
 * parent, and g-vector counts sum parsed numbers.
 */
package fable.grainspotter.modelviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class GrainSyntaxModelTest {

	/**
	 * Checks that the list holds exactly this child and that the child points back to the expected
	 * grain.
	 */
	private static void assertOnlyChild(GrainModel child, List<? extends GrainModel> list, GrainSyntaxModel parent) {
		assertEquals(1, list.size());
		assertSame(child, list.get(0));
		assertSame(parent, child.getParent());
	}

	@Test
	public void addRoutesEachTypeToItsOwnListWithTheGrainAsParent() {
		GrainSyntaxModel grain = new GrainSyntaxModel("12");
		GrainInfoModel info = new GrainInfoModel("info");
		GrainMeanIAModel meanIA = new GrainMeanIAModel("0.01");
		GrainUMatrixModel u = new GrainUMatrixModel("1 0 0", "0 1 0", "0 0 1");
		GrainUBIMatrixModel ubi = new GrainUBIMatrixModel("2 0 0", "0 2 0", "0 0 2");
		GrainOrientationRModel rodrigues = new GrainOrientationRModel("0 0 0");
		GrainOrientationQuaternionModel quaternion = new GrainOrientationQuaternionModel("1 0 0 0");
		GrainOrientationEulerAngleModel euler = new GrainOrientationEulerAngleModel("0 0 0");
		GrainGvectorModel gvector = new GrainGvectorModel("1", "1", "1", "0", "8", "8", "0");
		GrainSyntaxModel subGrain = new GrainSyntaxModel("13");
		// Every model goes through the same add(GrainModel) call, so the routing depends on the
		// runtime class.
		for (GrainModel model : new GrainModel[] { info, meanIA, u, ubi, rodrigues, quaternion, euler, gvector, subGrain })
			grain.add(model);
		GrainInfoModel named = new GrainInfoModel("position");
		// This second info lands after the first, giving two infos, and takes "pos" as its name.
		grain.add(named, "pos");

		// The grain's name is the given id with "Grain #" in front.
		assertEquals("Grain #12", grain.getName());
		assertEquals(2, grain.getInfo().size());
		assertSame(named, grain.getInfo().get(1));
		assertSame(grain, named.getParent());
		assertEquals("pos", named.getName());
		assertOnlyChild(meanIA, grain.getMeanIA(), grain);
		assertOnlyChild(u, grain.getUMatrix(), grain);
		assertOnlyChild(ubi, grain.getUBIMatrix(), grain);
		assertOnlyChild(rodrigues, grain.getOrientationRodrigues(), grain);
		assertOnlyChild(quaternion, grain.getOrientationQuaternion(), grain);
		assertOnlyChild(euler, grain.getOrientationEuList(), grain);
		assertOnlyChild(gvector, grain.getGVectors(), grain);
		assertOnlyChild(subGrain, grain.getGrains(), grain);
	}

	@Test
	public void nestedAddKeepsOnlyItsOwnTypeAndHandsOnTheContainersParent() {
		GrainSyntaxModel grain = new GrainSyntaxModel("1");
		GrainInfoModel info = new GrainInfoModel("info");
		GrainUMatrixModel u = new GrainUMatrixModel("1 0 0", "0 1 0", "0 0 1");
		grain.add(info);
		grain.add(u);

		GrainInfoModel nestedInfo = new GrainInfoModel("nested");
		GrainUMatrixModel nestedU = new GrainUMatrixModel("0 1 0", "1 0 0", "0 0 1");
		// Each container takes only its own type: info ignores the U matrix and u ignores the
		// info, and the kept child's parent is the grain, not the container.
		info.add(nestedInfo);
		info.add(nestedU);
		u.add(nestedU);
		u.add(nestedInfo);
		assertOnlyChild(nestedInfo, info.getInfos(), grain);
		assertOnlyChild(nestedU, u.getUMatrix(), grain);

		GrainInfoModel loose = new GrainInfoModel("loose");
		GrainInfoModel child = new GrainInfoModel("child");
		// A container without a parent still keeps the child but passes on null as its parent.
		loose.add(child);
		assertSame(child, loose.getInfos().get(0));
		assertNull(child.getParent());
	}

	@Test
	public void gvectorCountsAddParsedNumbersAndIgnoreOtherText() {
		GrainSyntaxModel grain = new GrainSyntaxModel("1");
		grain.addGvecsMeasured("3");
		grain.addGvecsMeasured("4");
		grain.addGvecsMeasured("x");
		grain.addGvecsExpected("5");
		// A leading space makes the number unreadable, so it is ignored like x: measured 3 + 4 =
		// 7, expected 5.
		grain.addGvecsExpected(" 6");
		assertEquals(7, grain.getGvecsMeasured());
		assertEquals(5, grain.getGvecsExpected());
	}
}

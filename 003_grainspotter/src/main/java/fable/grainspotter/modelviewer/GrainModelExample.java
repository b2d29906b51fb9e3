/*
 * Builds one grain with an item of each model type, some nested inside a container, and prints
 * each list with every item's parent name, showing how GrainSyntaxModel.add sorts models into
 * typed lists by class and sets their parent.
 */
package fable.grainspotter.modelviewer;

import java.util.List;

/**
 * Example: builds grain "12" through add and prints its lists, each item with its parent's name,
 * and its g-vector counts.
 */
public class GrainModelExample
{
	public static void main(String[] args)
	{
		GrainSyntaxModel grain = new GrainSyntaxModel("12");

		GrainInfoModel position = new GrainInfoModel("position 0.1 -0.2 0.05");
		// The second argument becomes the item's name, as GrainSyntaxModelTest expects.
		grain.add(position, "position");
		GrainInfoModel peaks = new GrainInfoModel("peaks");
		grain.add(peaks);
		// Nested under peaks, yet by the tests its parent is the grain, so it prints parent Grain
		// #12.
		peaks.add(new GrainInfoModel("npks 42"));
		GrainUMatrixModel u = new GrainUMatrixModel("1 0 0", "0 1 0", "0 0 1");
		grain.add(u);
		u.add(new GrainUMatrixModel("0 1 0", "1 0 0", "0 0 1"));
		grain.add(new GrainUBIMatrixModel("2.9 0 0", "0 2.9 0", "0 0 2.9"));
		grain.add(new GrainMeanIAModel("0.012"));
		grain.add(new GrainOrientationRModel("0.1 0.2 0.3"));
		grain.add(new GrainOrientationQuaternionModel("0.96 0.09 0.19 0.28"));
		grain.add(new GrainOrientationEulerAngleModel("10.5 20.1 30.7"));
		grain.add(new GrainGvectorModel("1", "1", "1", "0", "8.1", "8.2", "0.1"));
		grain.add(new GrainGvectorModel("2", "0", "2", "0", "11.4", "11.5", "0.1"));
		grain.add(new GrainSyntaxModel("13"));
		// Counts add up as numbers, 40 + 2 = 42; text that does not parse, like n/a, is ignored,
		// so expected stays 50.
		grain.addGvecsMeasured("40");
		grain.addGvecsMeasured("2");
		grain.addGvecsExpected("50");
		grain.addGvecsExpected("n/a");

		System.out.println(grain.getName());
		print("info", grain.getInfo());
		for (GrainInfoModel info : grain.getInfo())
			print("  info in " + info, info.getInfos());
		print("U matrix", grain.getUMatrix());
		for (GrainUMatrixModel matrix : grain.getUMatrix())
			print("  U matrix in " + matrix, matrix.getUMatrix());
		print("UBI matrix", grain.getUBIMatrix());
		print("mean IA", grain.getMeanIA());
		print("Rodrigues", grain.getOrientationRodrigues());
		print("quaternion", grain.getOrientationQuaternion());
		print("Euler", grain.getOrientationEuList());
		print("g-vector", grain.getGVectors());
		print("sub-grain", grain.getGrains());
		System.out.println("g-vectors measured " + grain.getGvecsMeasured() + ", expected " + grain.getGvecsExpected());
	}

	private static void print(String list, List<? extends GrainModel> items)
	{
		// getParent() must not be null here, which holds for everything added through a grain.
		for (GrainModel item : items)
			System.out.println(list + ": " + item + " (parent " + item.getParent().getName() + ")");
	}
}

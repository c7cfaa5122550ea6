#!/usr/bin/env python3
"""Dev-time helper (not run by the build): writes the plainest layout that each data-binding class
of the sources binds, into src/main/res/layout/<name>.xml, unless that file exists already.

The layout names and binding classes come from the DataBinderMapperImpl classes; from each
*BindingImpl it reads the slots: the root (tag layout/<name>_0), views found by id (sViewsWithIds,
android:id), views found by tag (binding_N), included bindings (<include> under their parent slot)
and view stubs, each typed by its cast. Other views are stacked in a vertical LinearLayout.

usage: tools/binding_layouts.py [--force] [layout names...]   (no names: every binding layout;
       --force rewrites existing files)
"""
import os, re, sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
SRC = os.path.join(ROOT, 'src/main/java')
OUT = os.path.join(ROOT, 'src/main/res/layout')
MAPPERS = ['com/melneren/oneapp/DataBinderMapperImpl.java', 'com/melneren/oneapp/flex/DataBinderMapperImpl.java',
           'org/braledex/android/auth/ui/DataBinderMapperImpl.java']
FILL = ('RecyclerView', 'ViewPager', 'ViewPager2', 'WebView', 'FragmentContainerView', 'MapView', 'ScrollView',
        'NestedScrollView', 'FrameLayout', 'SwipeRefreshLayout', 'ViewFlipper')
ONE_CHILD = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
ANDROID_VIEW = ('View', 'ViewStub', 'ViewGroup', 'SurfaceView', 'TextureView')


def find_class(pkg, name):
    for ext in ('.java', '.kt'):
        p = os.path.join(SRC, pkg.replace('.', '/'), name + ext)
        if os.path.exists(p):
            return p
    return None


def resolve(simple, text, pkg):
    if '.' in simple:
        return simple
    m = re.search(r'^import\s+([\w.]+\.' + re.escape(simple) + r')\s*;?\s*$', text, re.M)
    if m:
        return m.group(1)
    if find_class(pkg, simple):
        return pkg + '.' + simple
    if simple in ANDROID_VIEW:
        return 'android.view.' + simple
    if simple == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + simple


def tag_of(fqn):
    if fqn.startswith('android.widget.') or (fqn.startswith('android.view.') and fqn.count('.') == 2):
        return fqn.rsplit('.', 1)[1]
    if fqn == 'android.webkit.WebView':
        return 'WebView'
    return fqn


def humanize(name):
    words = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').split()
    words = [w for w in words if w.lower() not in ('btn', 'button', 'tv', 'txt')] or words
    return ' '.join(words).capitalize()


def bindings():
    out = {}
    for m in MAPPERS:
        text = open(os.path.join(SRC, m)).read()
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
        for name, cls in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', text):
            imp = re.search(r'^import\s+([\w.]+\.' + cls + r');', text, re.M)
            out.setdefault(name, imp.group(1) if imp else pkg + '.databinding.' + cls)
    return out


def layout_xml(name, impl):
    path = os.path.join(SRC, impl.replace('.', '/') + '.java')
    text = open(path).read()
    pkg = impl.rsplit('.', 1)[0]
    n = int(re.search(r'mapBindings\([^,]+,\s*\w+,\s*(\d+)', text).group(1))
    types, ids, includes, stubs = {}, {}, {}, set()
    for t, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', text):
        types.setdefault(int(i), resolve(t, text, pkg))
    for i in re.findall(r'ViewStubProxy\(\s*\(\s*[\w.]+\s*\)\s*bindings\[(\d+)\]', text):
        stubs.add(int(i))
    for rid, i in re.findall(r'\.put\((?:[\w.]+\.)?R\.id\.(\w+),\s*(\d+)\)', text):
        ids[int(i)] = rid
    for parent, names, idx in re.findall(r'setIncludes\((\d+),\s*new String\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\}', text):
        for nm, i in zip(re.findall(r'"(\w+)"', names), re.findall(r'\d+', idx)):
            includes[int(i)] = (int(parent), nm)
    root = types.get(0, 'android.widget.FrameLayout')
    root_short = root.rsplit('.', 1)[-1]

    def view(i, indent, fill):
        if i in includes:
            if includes[i][1] not in LAYOUTS:
                return f'{indent}<!-- <include layout="@layout/{includes[i][1]}" />: its binding class is missing -->\n'
            return f'{indent}<include layout="@layout/{includes[i][1]}" />\n'
        t = 'android.view.ViewStub' if i in stubs else types.get(i, 'android.view.View')
        short = t.rsplit('.', 1)[-1]
        attrs = []
        if i in ids:
            attrs.append(f'android:id="@+id/{ids[i]}"')
        else:
            attrs.append(f'android:tag="binding_{i}"')
        attrs.append('android:layout_width="match_parent"')
        attrs.append('android:layout_height="0dp"\n' + indent + '    android:layout_weight="1"'
                     if fill and short in FILL else 'android:layout_height="wrap_content"')
        if 'Button' in short and i in ids:
            attrs.append(f'android:text="{humanize(ids[i])}"')
        kids = [k for k, (p, _) in includes.items() if p == i]
        body = ''.join(view(k, indent + '    ', False) for k in sorted(kids))
        head = f'{indent}<{tag_of(t)}\n' + ''.join(f'{indent}    {a}\n' for a in attrs)
        return head[:-1] + (f'>\n{body}{indent}</{tag_of(t)}>\n' if body else ' />\n')

    root_kids = sorted(k for k, (p, _) in includes.items() if p == 0)
    nested = {k for k, (p, _) in includes.items() if p != 0}
    others = [i for i in range(1, n) if i not in includes and i not in nested]
    # children of a binding's parent slot stay there; the rest is stacked under the root
    xml = ['<?xml version="1.0" encoding="utf-8"?>\n',
           f'<{tag_of(root)} xmlns:android="http://schemas.android.com/apk/res/android"\n',
           f'    android:tag="layout/{name}_0"\n',
           '    android:layout_width="match_parent"\n    android:layout_height="match_parent"']
    if root_short == 'LinearLayout':
        xml.append('\n    android:orientation="vertical">\n')
        xml += [view(i, '    ', True) for i in root_kids + others]
    else:
        xml.append('>\n')
        xml += [view(i, '    ', False) for i in root_kids]
        if others and (root_short not in ONE_CHILD or not root_kids):
            xml.append('    <LinearLayout\n        android:layout_width="match_parent"\n'
                       '        android:layout_height="match_parent"\n        android:orientation="vertical">\n')
            xml += [view(i, '        ', True) for i in others]
            xml.append('    </LinearLayout>\n')
    xml.append(f'</{tag_of(root)}>\n')
    return ''.join(xml)


LAYOUTS = set()


def main():
    force = '--force' in sys.argv
    want = set(a for a in sys.argv[1:] if a != '--force')
    have = bindings()
    LAYOUTS.update(n for n, impl in have.items() if os.path.exists(os.path.join(SRC, impl.replace('.', '/') + '.java')))
    LAYOUTS.update(f[:-4] for f in os.listdir(OUT) if f.endswith('.xml'))
    os.makedirs(OUT, exist_ok=True)
    made = 0
    for name, impl in sorted(have.items()):
        if want and name not in want:
            continue
        target = os.path.join(OUT, name + '.xml')
        if os.path.exists(target) and not force:
            continue
        try:
            xml = layout_xml(name, impl)
        except (OSError, AttributeError) as e:
            print(f'skipped {name}: {e}', file=sys.stderr)
            continue
        open(target, 'w').write(xml)
        made += 1
    print(f'{made} layouts written')


if __name__ == '__main__':
    main()
